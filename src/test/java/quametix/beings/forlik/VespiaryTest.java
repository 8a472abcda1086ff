/*
 * Feeds keepers and queens registered on a fresh Vespiary and checks the amounts against their
 * rooms. The wasps are ids 1 to 3 of an arena run for six turns.
 */
package quametix.beings.forlik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

import quametix.bi.Arena;

public class VespiaryTest implements WaspConstants {

	private final Arena iArena = new Arena(42, 42, 1);
	private final Vespiary iVespiary = new Vespiary();
	private Wasp iFirst;
	private Wasp iSecond;
	private Wasp iThird;

	@Before
	public void bearWasps() throws Exception {
		iArena.play(Wasp.class, 6);
		iFirst = Wasp.cVespiary.getWasp(1);
		iSecond = Wasp.cVespiary.getWasp(2);
		iThird = Wasp.cVespiary.getWasp(3);
		iVespiary.addWasp(iFirst);
		iVespiary.addWasp(iSecond);
		iVespiary.addWasp(iThird);
	}

	@Test
	public void keepersAndQueensTakeNoMoreThanTheirRoom() {
		iVespiary.registerGoldKeeper(iFirst, 2F, 1, 1, 1);
		assertEquals(5F, iVespiary.tryToFeedKeeper(1, 1, 5F), 0.001F);
		// The room starts at MAX_KEEPER_ENERGY_TO_EAT - 2; the first 5 leaves
		// MAX_KEEPER_ENERGY_TO_EAT - 7, all of which is given here.
		assertEquals(MAX_KEEPER_ENERGY_TO_EAT - 7F, iVespiary.tryToFeedKeeper(1, 1, 5F), 0.001F);
		assertEquals(0F, iVespiary.tryToFeedKeeper(2, 2, 5F), 0F);
		iVespiary.registerQueen(iSecond, 10F, 1, 1);
		// The whole queen room is given, so this holds only while that room is under 5.
		assertEquals(MAX_QUEEN_ENERGY_TO_EAT - 10F, iVespiary.tryToFeedQueen(iSecond.getId(), 5F), 0.001F);
		assertEquals(0F, iVespiary.tryToFeedQueen(iFirst.getId(), 5F), 0F);
	}

	@Test
	public void cellKeepsItsFirstKeeperAndNeedsRoomForQueens() {
		iVespiary.registerGoldKeeper(iFirst, 2F, 1, 1, 1);
		// Same cell, so the first keeper stays even though maxQueens is 3.
		iVespiary.registerGoldKeeper(iSecond, 2F, 1, 1, 3);
		assertSame(iFirst, iVespiary.getGoldKeeper(1, 1));
		iVespiary.registerGoldKeeper(iSecond, 2F, 2, 2, 0);
		assertNull(iVespiary.getGoldKeeper(2, 2));
	}

	@Test
	public void queenToFeedMustHaveRoomForTheWholeAmount() {
		iVespiary.registerQueen(iSecond, 10F, 1, 1);
		iVespiary.registerQueen(iThird, 0F, 1, 1);
		// The second queen's room is under 5, so she is skipped; the third, registered later with
		// energy 0, gets the food.
		assertEquals(iThird.getId(), iVespiary.getQueenToFeed(1, 1, 5F));
		// The third's room is now 5 less, and neither queen has room for 7.
		assertNull(iVespiary.getQueenToFeed(1, 1, 7F));
	}

	@Test
	public void roomsAreSetAnewFromTheEnergies() {
		iVespiary.registerGoldKeeper(iFirst, 0F, 1, 1, 1);
		iVespiary.registerQueen(iSecond, 0F, 1, 1);
		iVespiary.tryToFeedKeeper(1, 1, 100F);
		iVespiary.tryToFeedQueen(iSecond.getId(), 100F);
		// Both rooms were drained; now they are recomputed from the arena's energies, not from the
		// 0 given at registration.
		iVespiary.initPotentialEaters(iArena);
		assertEquals(MAX_KEEPER_ENERGY_TO_EAT - iArena.getEnergy(iFirst), iVespiary.tryToFeedKeeper(1, 1, 100F), 0.001F);
		assertEquals(MAX_QUEEN_ENERGY_TO_EAT - iArena.getEnergy(iSecond), iVespiary.tryToFeedQueen(iSecond.getId(), 100F), 0.001F);
	}
}

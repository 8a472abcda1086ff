/*
 * Checks TorusWorld's grid, search order and gold lookup on a 42 by 42 arena, whose key cells lie
 * 6 apart, using the one wasp the arena bears at its middle.
 */
package quametix.beings.forlik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import quametix.bi.Arena;
import quametix.bi.Location;

public class TorusWorldTest {

	private final Arena iArena = new Arena(42, 42, 1);
	// the one wasp, on the middle cell (21, 21), direction 0
	private Wasp iWasp;

	@Before
	public void bearWasp() throws Exception {
		// With 0 turns, play only bears the first wasp, which gets id 1.
		iArena.play(Wasp.class, 0);
		iWasp = Wasp.cVespiary.getWasp(1);
	}

	private static void assertCell(int x, int y, Location location) {
		assertEquals(x + "," + y, location.getX() + "," + location.getY());
	}

	@Test
	public void keyCellsAreAGridRoundTheRootThatWraps() {
		TorusWorld world = new TorusWorld(21, 21, iArena, iWasp);
		assertCell(3, 3, world.findKeyCell(iArena, iWasp));
		assertTrue(world.isKeyCell(39, 21));
		assertFalse(world.isKeyCell(21, 21));
		assertTrue(world.isRootCell(21, 21));
		TorusWorld nearEdge = new TorusWorld(39, 39, iArena, iWasp);
		assertTrue(nearEdge.isKeyCell(15, 15));
		// From root 39, cell 0 is (39 - 18, 39 - 18) = (21, 21).
		assertCell(21, 21, nearEdge.findKeyCell(iArena, iWasp));
	}

	@Test
	public void findKeyCellFollowsTheRowAndSkipsExploredCells() {
		// the wasp stands on cell 0; its row goes on to cell 21
		TorusWorld world = new TorusWorld(39, 39, iArena, iWasp);
		world.scanKeyCell(iArena, iWasp);
		assertCell(21, 39, world.findKeyCell(iArena, iWasp));
	}

	@Test
	public void nearestGoldCellIsTheRootUntilAScanFindsGold() {
		TorusWorld world = new TorusWorld(39, 39, iArena, iWasp);
		assertCell(39, 39, world.getNearestGoldCell(iArena, iWasp));
		world.scanKeyCell(iArena, iWasp);
		// The arena fixes the middle cell's growth rate at 1, which the test expects to reach
		// MIN_GOLD_RATE.
		assertCell(21, 21, world.getNearestGoldCell(iArena, iWasp));
	}
}

/*
 * Runs the whole game through Arena.main and checks the lines it prints.
 */
package quametix.beings.forlik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import quametix.bi.Arena;

public class WaspTest {

	// Arena.main's lines: name, id, cell, mass, energy of each being
	private static String play(int turns) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream lines = new ByteArrayOutputStream();
		System.setOut(new PrintStream(lines));
		try {
			Arena.main(new String[] {Wasp.class.getName(), String.valueOf(turns), "1"});
		} finally {
			// Restored in finally, so a failing run still leaves System.out as it was.
			System.setOut(out);
		}
		return lines.toString();
	}

	@Test
	public void gameExploresTheWorldAndBreedsQueensAndDrones() throws Exception {
		String wasps = play(100);
		assertTrue(Wasp.cWorld.isExplored());
		assertFalse(Wasp.cScoutPhase);
		// keepers breed queens (14.4), each queen many drones (17.28)
		int queens = wasps.split(" 14.40 ").length;
		assertTrue(queens > 1 && wasps.split(" 17.28 ").length > 2 * queens);
	}

	@Test
	public void firstWaspBreedsOnTheLastTurn() throws Exception {
		// Born with energy equal to its mass of 12, the first wasp breeds on turn 0, halving its
		// 12 to 6 and giving the child 6.
		assertEquals(String.format("Wasp 1 (21, 21) 12.00 6.00%nWasp 2 (21, 21) 14.40 6.00%n"), play(1));
	}
}

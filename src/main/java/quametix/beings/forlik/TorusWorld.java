/*
 * Lays a 7 by 7 grid of 48 key cells over a wrapping map, centred on a root cell that is left out
 * of the grid, and numbers them 0 to 47. Scans mark a key cell explored, and gold when its growth
 * rate reaches MIN_GOLD_RATE. Searches then steer a wasp to the next unexplored or nearest gold
 * cell, falling back to the root.
 */
package quametix.beings.forlik;

import quametix.bi.BeingInterface;
import quametix.bi.Location;

// the colony's map: the root cell and a 7 x 7 grid of key cells round it, numbered row by row from the north-west
public class TorusWorld implements WaspConstants {

	private final int iWidth;
	private final int iHeight;
	private final int iRootX;
	private final int iRootY;
	private final int[] iX = new int[48];
	private final int[] iY = new int[48];
	private final boolean[] iExplored = new boolean[48];
	private final boolean[] iGold = new boolean[48];

	public TorusWorld(int x, int y, BeingInterface bi, Wasp wasp) {
		iWidth = bi.getWidth(wasp);
		iHeight = bi.getHeight(wasp);
		iRootX = x;
		iRootY = y;
		int cell = 0;
		for (int row = -3; row <= 3; row++) {
			for (int column = -3; column <= 3; column++) {
				if (row != 0 || column != 0) {
					// Spacing is size / 7, wrapped with floorMod: on a 42 map with root 21 the
					// columns run 3 to 39, and from root 39 column +3 gives 57 mod 42 = 15.
					iX[cell] = Math.floorMod(x + column * (iWidth / 7), iWidth);
					iY[cell++] = Math.floorMod(y + row * (iHeight / 7), iHeight);
				}
			}
		}
	}

	private int keyCell(int x, int y) {
		for (int cell = 0; cell < iX.length; cell++) {
			if (iX[cell] == x && iY[cell] == y) {
				return cell;
			}
		}
		return -1;
	}

	public boolean isKeyCell(int x, int y) {
		return keyCell(x, y) >= 0;
	}

	public boolean isRootCell(int x, int y) {
		return x == iRootX && y == iRootY;
	}

	public boolean isGoldCell(int x, int y) {
		int cell = keyCell(x, y);
		return cell >= 0 && iGold[cell];
	}

	public void scanKeyCell(BeingInterface bi, Wasp wasp) {
		Location location = bi.getLocation(wasp);
		int cell = keyCell(location.getX(), location.getY());
		// The wasp must stand on a key cell; anywhere else keyCell gives -1 and the array access
		// throws.
		iExplored[cell] = true;
		iGold[cell] = bi.getPointInfo(wasp).getGrowthRate(wasp) >= MIN_GOLD_RATE;
	}

	public boolean isExplored() {
		for (boolean explored : iExplored) {
			if (!explored) {
				return false;
			}
		}
		return true;
	}

	public Location getNearestKeyCell(BeingInterface bi, Wasp wasp) {
		return nearest(bi, wasp, iExplored, false);
	}

	public Location findKeyCell(BeingInterface bi, Wasp wasp) {
		// Walks this direction's row of KEY_DIRECTIONS in order; once all of it is explored, falls
		// back to the nearest unexplored cell, or to the root when every cell is explored.
		for (int cell : KEY_DIRECTIONS[wasp.getDirection()]) {
			if (!iExplored[cell]) {
				return new Location(iX[cell], iY[cell]);
			}
		}
		return getNearestKeyCell(bi, wasp);
	}

	public Location getNearestGoldCell(BeingInterface bi, Wasp wasp) {
		return nearest(bi, wasp, iGold, true);
	}

	// the nearest key cell whose flag is wanted, ties to the lower number; the root when there is none
	private Location nearest(BeingInterface bi, Wasp wasp, boolean[] flags, boolean wanted) {
		Location at = bi.getLocation(wasp);
		Location nearest = new Location(iRootX, iRootY);
		int least = Integer.MAX_VALUE;
		for (int cell = 0; cell < iX.length; cell++) {
			// Takes the larger wrapped axis distance, so a cell 3 across and 5 down is 5 away.
			int distance = Math.max(distance(at.getX(), iX[cell], iWidth), distance(at.getY(), iY[cell], iHeight));
			if (flags[cell] == wanted && distance < least) {
				nearest = new Location(iX[cell], iY[cell]);
				least = distance;
			}
		}
		return nearest;
	}

	private static int distance(int a, int b, int size) {
		// From 1 to 40 on a 42 map: floorMod(-39, 42) = 3, shorter than the 39 the other way.
		int way = Math.floorMod(a - b, size);
		return Math.min(way, size - way);
	}
}

// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public class Location {
	private final int iX;
	private final int iY;

	public Location(int x, int y) {
		iX = x;
		iY = y;
	}

	public int getX() {
		return iX;
	}

	public int getY() {
		return iY;
	}
}

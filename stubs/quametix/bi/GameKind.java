// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public enum GameKind {
	SINGLE
}

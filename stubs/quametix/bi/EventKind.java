// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public enum EventKind {
	BEING_BORN, ACTION_MOVE_TO, ACTION_EAT, ACTION_BORN, ACTION_GIVE
}

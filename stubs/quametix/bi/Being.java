// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public interface Being {
	String getName();
	String getOwnerName();
	BeingParams getParams();
	void reinit(UserGameInfo info);
	void processEvent(BeingInterface bi, Event event);
	Event makeTurn(BeingInterface bi);
}

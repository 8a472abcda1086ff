// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public interface BeingInterface {
	Integer getId(Being me);
	Object getOwner(Being me, Integer id);
	Location getLocation(Being me);
	float getEnergy(Being me);
	PointInfo getPointInfo(Being me);
	int getTurnsCount();
	Location stepToward(Being me, Location target);
	int getWidth(Being me);
	int getHeight(Being me);
}

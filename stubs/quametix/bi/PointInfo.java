// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public interface PointInfo {
	Location getLocation();
	float getCount(Being me);
	float getGrowthRate(Being me);
	Integer[] getEntities(Being me, Object owner);
}

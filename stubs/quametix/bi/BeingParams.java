// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public class BeingParams {
	public float M;
	public float S;
	public Object parameter;

	public BeingParams(float M, float S) {
		this.M = M;
		this.S = S;
	}
}

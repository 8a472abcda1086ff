/*
 * A parent id and a direction fixed when built, plus a type that setType may change later; the
 * boxed parent id can also hold null.
 */
package quametix.beings.forlik;

// what a parent hands its child through BeingParams.parameter
public class Gene {

	private final Integer iParentId;
	private final int iDirection;
	private int iType;

	public Gene(Integer parentId, int direction, int type) {
		iParentId = parentId;
		iDirection = direction;
		iType = type;
	}

	public Integer getParentId() {
		return iParentId;
	}

	public int getDirection() {
		return iDirection;
	}

	public int getType() {
		return iType;
	}

	public void setType(int type) {
		iType = type;
	}
}

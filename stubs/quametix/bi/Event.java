// Stand-in for the game engine's API, not the engine.
package quametix.bi;

public class Event {
	private final EventKind iKind;
	private final Integer iTarget;
	private final Object iParam;

	public Event(EventKind kind, Object param) {
		this(kind, null, param);
	}

	public Event(EventKind kind, Integer target, Object param) {
		iKind = kind;
		iTarget = target;
		iParam = param;
	}

	public EventKind kind() {
		return iKind;
	}

	public Integer target() {
		return iTarget;
	}

	public Object param() {
		return iParam;
	}
}

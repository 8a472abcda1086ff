// Stand-in for the game engine, not the engine: plays one being class on a torus of food cells, and no more.
package quametix.bi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Arena implements BeingInterface {

	private class Cell implements PointInfo {
		final int iX, iY;
		final float iRate;
		float iFood;

		Cell(int x, int y, float rate) {
			iX = x;
			iY = y;
			iRate = rate;
			iFood = 10 * rate;
		}

		public Location getLocation() {
			return new Location(iX, iY);
		}

		public float getCount(Being me) {
			return iFood;
		}

		public float getGrowthRate(Being me) {
			return iRate;
		}

		public Integer[] getEntities(Being me, Object owner) {
			List<Integer> ids = new ArrayList<Integer>();
			for (Body body : iBodies.values()) {
				if (body.iCell == this && (owner == null || owner.equals(iOwner))) {
					ids.add(body.iId);
				}
			}
			return ids.toArray(new Integer[0]);
		}
	}

	private static class Body {
		Integer iId;
		Cell iCell;
		float iMass, iSpeed, iEnergy;
	}

	private final int iWidth;
	private final int iHeight;
	private final Cell[][] iCells;
	private final Map<Being, Body> iBodies = new LinkedHashMap<Being, Body>();
	private final Map<Integer, Body> iById = new HashMap<Integer, Body>();
	private int iTurn;
	private Object iOwner;

	public Arena(int width, int height, long seed) {
		iWidth = width;
		iHeight = height;
		iCells = new Cell[width][height];
		Random random = new Random(seed);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				iCells[x][y] = new Cell(x, y, random.nextFloat() < 0.2F ? random.nextFloat() * 2 : 0);
			}
		}
		iCells[width / 2][height / 2] = new Cell(width / 2, height / 2, 1);
	}

	public void play(Class<?> being, int maxTurns) throws Exception {
		Being first = (Being) being.newInstance();
		first.reinit(new UserGameInfo(GameKind.SINGLE, maxTurns));
		iOwner = first.getOwnerName();
		BeingParams params = first.getParams();
		born(first, iCells[iWidth / 2][iHeight / 2], params, params.M);
		for (iTurn = 0; iTurn < maxTurns; iTurn++) {
			for (Cell[] column : iCells) {
				for (Cell cell : column) {
					cell.iFood += cell.iRate;
				}
			}
			for (Being each : new ArrayList<Being>(iBodies.keySet())) {
				act(each, iBodies.get(each), each.makeTurn(this));
			}
		}
	}

	private void born(Being being, Cell cell, BeingParams params, float energy) {
		Body body = new Body();
		body.iId = iById.size() + 1;
		body.iCell = cell;
		body.iMass = params.M;
		body.iSpeed = params.S;
		body.iEnergy = energy;
		iBodies.put(being, body);
		iById.put(body.iId, body);
		being.processEvent(this, new Event(EventKind.BEING_BORN, params));
	}

	private void act(Being being, Body body, Event event) throws Exception {
		if (event == null) {
			return;
		}
		switch (event.kind()) {
		case ACTION_MOVE_TO:
			Location to = stepToward(being, (Location) event.param());
			body.iCell = iCells[to.getX()][to.getY()];
			break;
		case ACTION_EAT:
			float food = Math.min((Float) event.param(), body.iCell.iFood);
			body.iCell.iFood -= food;
			body.iEnergy += food;
			break;
		case ACTION_GIVE:
			float gift = Math.min((Float) event.param(), body.iEnergy);
			body.iEnergy -= gift;
			iById.get(event.target()).iEnergy += gift;
			break;
		case ACTION_BORN:
			body.iEnergy /= 2;
			born((Being) being.getClass().newInstance(), body.iCell, (BeingParams) event.param(), body.iEnergy);
		}
	}

	private static int step(int from, int to, int size, int speed) {
		int way = Math.floorMod(to - from, size);
		way = way > size / 2 ? way - size : way;
		return Math.floorMod(from + Math.max(-speed, Math.min(speed, way)), size);
	}

	public Location stepToward(Being me, Location target) {
		Body body = iBodies.get(me);
		int speed = (int) body.iSpeed;
		return new Location(step(body.iCell.iX, target.getX(), iWidth, speed), step(body.iCell.iY, target.getY(), iHeight, speed));
	}

	public Integer getId(Being me) {
		return iBodies.get(me).iId;
	}

	public Object getOwner(Being me, Integer id) {
		return iOwner;
	}

	public Location getLocation(Being me) {
		return iBodies.get(me).iCell.getLocation();
	}

	public float getEnergy(Being me) {
		return iBodies.get(me).iEnergy;
	}

	public PointInfo getPointInfo(Being me) {
		return iBodies.get(me).iCell;
	}

	public int getTurnsCount() {
		return iTurn;
	}

	public int getWidth(Being me) {
		return iWidth;
	}

	public int getHeight(Being me) {
		return iHeight;
	}

	public static void main(String[] args) throws Exception {
		Arena arena = new Arena(42, 42, args.length > 2 ? Long.parseLong(args[2]) : 1);
		arena.play(Class.forName(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 300);
		for (Map.Entry<Being, Body> each : arena.iBodies.entrySet()) {
			Body body = each.getValue();
			System.out.printf(Locale.ROOT, "%s %d (%d, %d) %.2f %.2f%n", each.getKey().getName(), body.iId,
					body.iCell.iX, body.iCell.iY, body.iMass, body.iEnergy);
		}
	}
}

/*
 * Tracks every wasp by id, one gold keeper per cell, and the queens with their cells. It also
 * keeps a room for each keeper and queen: the energy cap minus her energy, which feeding draws
 * down. Rooms refill only when initPotentialEaters recomputes them from current energies.
 */
package quametix.beings.forlik;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import quametix.bi.BeingInterface;

// the colony's wasps, keepers and queens, and how much more energy each keeper and queen may be given this turn
public class Vespiary implements WaspConstants {

	private final Map<Integer, Wasp> iWasps = new HashMap<Integer, Wasp>();
	private final Map<String, Wasp> iGoldKeepers = new HashMap<String, Wasp>();
	// queen's id to her cell
	private final Map<Integer, String> iQueens = new LinkedHashMap<Integer, String>();
	// keeper's or queen's id to her room
	private final Map<Integer, Float> iRooms = new HashMap<Integer, Float>();

	private static String cell(int x, int y) {
		return x + "," + y;
	}

	public void addWasp(Wasp wasp) {
		iWasps.put(wasp.getId(), wasp);
	}

	public Wasp getWasp(Integer id) {
		return iWasps.get(id);
	}

	public void registerRootKeeper(Wasp wasp) {
		wasp.modifyGene(TYPE_ROOT_KEEPER);
	}

	public void registerGoldKeeper(Wasp wasp, float energy, int x, int y, int maxQueens) {
		// A cell keeps its first keeper: a second registration there, or any registration with
		// maxQueens 0, leaves the wasp's gene and the maps unchanged.
		if (maxQueens > 0 && getGoldKeeper(x, y) == null) {
			wasp.modifyGene(TYPE_GOLD_KEEPER);
			iGoldKeepers.put(cell(x, y), wasp);
			iRooms.put(wasp.getId(), MAX_KEEPER_ENERGY_TO_EAT - energy);
		}
	}

	public void registerQueen(Wasp wasp, float energy, int x, int y) {
		// A queen registered again keeps her first place in the LinkedHashMap order and gets the
		// new cell and room.
		iQueens.put(wasp.getId(), cell(x, y));
		iRooms.put(wasp.getId(), MAX_QUEEN_ENERGY_TO_EAT - energy);
	}

	public void initPotentialEaters(BeingInterface bi) {
		for (Wasp keeper : iGoldKeepers.values()) {
			iRooms.put(keeper.getId(), MAX_KEEPER_ENERGY_TO_EAT - bi.getEnergy(keeper));
		}
		for (Integer queen : iQueens.keySet()) {
			iRooms.put(queen, MAX_QUEEN_ENERGY_TO_EAT - bi.getEnergy(iWasps.get(queen)));
		}
	}

	public Wasp getGoldKeeper(int x, int y) {
		return iGoldKeepers.get(cell(x, y));
	}

	public float tryToFeedKeeper(int x, int y, float food) {
		Wasp keeper = getGoldKeeper(x, y);
		return keeper == null ? 0F : feed(keeper.getId(), food);
	}

	public float tryToFeedQueen(Integer queenId, float food) {
		return iQueens.containsKey(queenId) ? feed(queenId, food) : 0F;
	}

	public Integer getQueenToFeed(int x, int y, float food) {
		String cell = cell(x, y);
		for (Map.Entry<Integer, String> queen : iQueens.entrySet()) {
			// Only a queen whose room holds the whole amount qualifies, checked in registration
			// order, and she is fed at once.
			if (queen.getValue().equals(cell) && iRooms.get(queen.getKey()) >= food) {
				feed(queen.getKey(), food);
				return queen.getKey();
			}
		}
		return null;
	}

	// gives what the room holds of food, and takes it from the room
	private float feed(Integer id, float food) {
		// Clamped to 0 when energy already exceeds the cap; with room 3, asking for 5 gives 3 and
		// leaves 0.
		float given = Math.max(0F, Math.min(food, iRooms.get(id)));
		iRooms.put(id, iRooms.get(id) - given);
		return given;
	}
}

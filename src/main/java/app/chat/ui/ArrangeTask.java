/*
 * Runs as a posted task that removes one card value from an ItemRow and, when it is the last task
 * of its batch, lays the row out again. It first asks GameState to update the chat panel. Outside
 * parent indexes 1 and 6 it only calls deselect; in those indexes it removes the slot from
 * selected and rewrites the items from the values that remain. When position equals count - 1, it
 * works out a target x for each selected card from alignment, itemWidth and maxWidth, stores the
 * spacing in owner.itemStep, and starts each item moving there over half of
 * GameConfig.animationDuration.
 */
package app.chat.ui;

import app.game.table.GameState;
import app.poker.config.GameConfig;
import java.util.ArrayList;

/**
 * Removes a card from the row and lays out the remaining cards.
 */
public final class ArrangeTask implements Runnable {

	final int slot;
	/**
	 * position and count give this task's place in its batch. Only the task whose position equals
	 * count - 1 lays the row out again, so earlier tasks only remove their value.
	 */
	final int position;
	final int count;
	final ItemRow owner;

	public ArrangeTask(ItemRow owner, int slot, int position, int count) {
		this.owner = owner;
		this.slot = slot;
		this.position = position;
		this.count = count;
	}

	@Override
	public final void run() {
		GameState.getInstance().updateChatPanel();

		// Parent indexes other than 1 and 6 skip the removal below and pass the slot to deselect
		// instead. The layout step also needs index 1 or 6.
		if ((owner.parent.currentIndex != 1) && (owner.parent.currentIndex != 6)) {
			owner.deselect(slot);
		} else {
			// Remove the card value and refresh the card views
			try {
				for (int i = 0; i < owner.selected.size(); i++) {
					if (owner.selected.get(i) == slot) {
						// Only the first entry equal to slot is removed, because of the break
						// after the refresh, so a duplicate value stays in selected.
						owner.selected.remove(i);
						try {
							for (int j = 0; j < owner.count; j++) {
								if (owner.small) {
									// Each of the owner.count items gets g, with 0.7 when the row
									// is small and 1.0 otherwise, before the card values are
									// reassigned.
									owner.items.get(j).g(0.7F);
								} else {
									owner.items.get(j).g(1.0F);
								}
							}
							// Items are rewritten in order from the values that remain. After
							// removing 9 from [5, 9, 12], item 0 shows 5 and item 1 shows 12, and
							// items from 2 up to owner.count - 1 get a_(false).
							for (int j = 0; j < owner.selected.size(); j++) {
								owner.items.get(j).setCardIndex(owner.selected.get(j));
								owner.items.get(j).a_(true);
							}
							for (int j = owner.selected.size(); j < owner.count; j++) {
								owner.items.get(j).a_(false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Are we ready to arrange? Enable button
		if ((position == count - 1) && (owner.parent.currentIndex == 1 || owner.parent.currentIndex == 6)) {

			// ----=============----Sap xep vi tri quan bai----=============----

			// Position cards
			try {
				// Reached only by the last task of the batch in parent index 1 or 6. A centered
				// row passes 0, 0 to b for each selected item and starts no animation.
				if (owner.centered) {
					for (int i = 0; i < owner.selected.size(); i++) {
						owner.items.get(i).b(0.0F, 0.0F);
					}
				} else {
					ArrayList<com.badlogic.gdx.math.aj> targets = new ArrayList<>();
					if (owner.alignment == 0) {
						// The spacing is itemWidth while all the cards fit, else maxWidth shared
						// evenly. Five cards of width 80 need 400, so with maxWidth 300 itemStep
						// becomes 300 / 5 = 60.
						if (owner.maxWidth >= owner.selected.size() * owner.itemWidth) {
							owner.itemStep = owner.itemWidth;
						} else {
							owner.itemStep = owner.maxWidth / owner.selected.size();
						}
						if (owner.selected.size() % 2 == 0) {
							for (int i = 0; i < owner.selected.size(); i++) {
								// An even count centres on 0 with a half-step shift. Four cards at
								// step 50 start at -(2 - 0.5) * 50 = -75, which gives -75, -25,
								// 25, 75.
								targets.add(new com.badlogic.gdx.math.aj(-(owner.selected.size() / 2 - 0.5F) * owner.itemStep + i * owner.itemStep, 0.0F));
							}
						} else {
							for (int i = 0; i < owner.selected.size(); i++) {
								// An odd count puts the middle card at 0, because size / 2 is
								// integer division. Three cards at step 50 give -50, 0, 50.
								targets.add(new com.badlogic.gdx.math.aj(-(owner.selected.size() / 2) * owner.itemStep + i * owner.itemStep, 0.0F));
							}
						}
					} else if (owner.alignment == 1) {
						if (owner.maxWidth >= owner.selected.size() * owner.itemWidth) {
							owner.itemStep = owner.itemWidth;
						} else {
							owner.itemStep = owner.maxWidth / owner.selected.size();
						}
						for (int i = 0; i < owner.selected.size(); i++) {
							// Alignment 1 runs right from 0: 0, then step, then 2 * step, and so
							// on.
							targets.add(new com.badlogic.gdx.math.aj(i * owner.itemStep, 0.0F));
						}
					} else if (owner.alignment == 2) {
						if (owner.maxWidth >= owner.selected.size() * owner.itemWidth) {
							owner.itemStep = owner.itemWidth;
						} else {
							owner.itemStep = owner.maxWidth / owner.selected.size();
						}
						for (int i = 0; i < owner.selected.size(); i++) {
							// Alignment 2 ends at 0. Three cards at step 50 give -100, -50, 0.
							targets.add(new com.badlogic.gdx.math.aj(-(owner.selected.size() - 1) * owner.itemStep + i * owner.itemStep, 0.0F));
						}
					} else if (owner.alignment == 3) {
						// Alignments 3 and 4 always divide maxWidth by the card count, even when
						// the cards would fit at itemWidth. Alignment 3 centres like alignment 0,
						// and alignment 4 starts at 0 like alignment 1.
						owner.itemStep = owner.maxWidth / owner.selected.size();
						if (owner.selected.size() % 2 == 0) {
							for (int i = 0; i < owner.selected.size(); i++) {
								targets.add(new com.badlogic.gdx.math.aj(-(owner.selected.size() / 2 - 0.5F) * owner.itemStep + i * owner.itemStep, 0.0F));
							}
						} else {
							for (int i = 0; i < owner.selected.size(); i++) {
								targets.add(new com.badlogic.gdx.math.aj(-(owner.selected.size() / 2) * owner.itemStep + i * owner.itemStep, 0.0F));
							}
						}
					} else if (owner.alignment == 4) {
						owner.itemStep = owner.maxWidth / owner.selected.size();
						for (int i = 0; i < owner.selected.size(); i++) {
							targets.add(new com.badlogic.gdx.math.aj(i * owner.itemStep, 0.0F));
						}
					}

					// Start points come from offsets only when it holds one entry per target;
					// otherwise each item starts at 0, 0. Any other alignment value leaves targets
					// empty, so no item moves.
					if (targets.size() == owner.offsets.size()) {
						// Start from the previous positions, then move to the targets
						for (int i = 0; i < targets.size(); i++) {
							try {
								// An offset whose e is not zero makes its item start at the next
								// offset's d. The last item starts at the previous offset's d plus
								// itemStep. If that lookup fails, for example with a single card,
								// the catch uses the item's own offset.
								if (owner.offsets.get(i).e != 0.0F) {
									try {
										if (i >= 0 && i < targets.size() - 1) {
											owner.items.get(i).b(owner.offsets.get(i + 1).d, 0.0F);
										}
										if (i == targets.size() - 1) {
											owner.items.get(i).b(owner.offsets.get(i - 1).d + owner.itemStep, 0.0F);
										}
									} catch (Exception e) {
										owner.items.get(i).b(owner.offsets.get(i).d, owner.offsets.get(i).e);
										e.printStackTrace();
									}
								} else {
									owner.items.get(i).b(owner.offsets.get(i).d, owner.offsets.get(i).e);
								}
							} catch (Exception e) {
								owner.items.get(i).b(0.0F, 0.0F);
								e.printStackTrace();
							}
							// Each item gets an action built from its target and half of
							// GameConfig.animationDuration, applied after its start point is set.
							c.a.a.ak move = c.a.a.b_2.a(targets.get(i).d,
									targets.get(i).e, GameConfig.animationDuration / 2.0F, null);
							owner.items.get(i).a(move);
						}
					} else {
						for (int i = 0; i < targets.size(); i++) {
							owner.items.get(i).b(0.0F, 0.0F);
							c.a.a.ak move = c.a.a.b_2.a(targets.get(i).d,
									targets.get(i).e, GameConfig.animationDuration / 2.0F, null);
							owner.items.get(i).a(move);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}

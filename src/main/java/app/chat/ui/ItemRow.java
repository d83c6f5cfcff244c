/*
 * Lays out card values from a fixed pool of count CardActor objects made in a constructor. select,
 * deselect, setSelected and clearSelection edit selected and call relayout. relayout gives the
 * first selected.size() actors their values, gives the rest a_(false), and sets x positions by
 * centered or alignment. animateSelection and setSelection add scaling passes, staged b_2
 * sequences or highlight flags on top of that. The getters read values back from selected or from
 * the pool.
 */
package app.chat.ui;

import app.game.MainGame;
import app.poker.config.GameConfig;
import app.util.CardUtils2;
import c.a.a.ac;
import c.a.a.b_2;
import java.util.ArrayList;
import java.util.Vector;

public final class ItemRow extends ac {
    public Vector<CardActor> items;
    /**
     * Card values in insertion order, with duplicates kept; its size must not exceed count,
     * because layout indexes items by selected position.
     */
    public Vector<Integer> selected;
    public int count;
    /**
     * When selected.size() * itemWidth exceeds this, alignments 0, 1 and 2 shrink itemStep to
     * maxWidth / selected.size(); alignments 3 and 4 always use that ratio.
     */
    float maxWidth;
    public float itemWidth;
    /**
     * Used by relayout: 0 and 3 centre on x = 0, 1 and 4 start at 0, 2 ends at 0; any other value
     * sets no positions.
     */
    int alignment;
    public boolean enabled;
    boolean small = false;
    public MainGame parent;
    public boolean animated;
    float itemStep;
    /**
     * When true, every shown actor goes to (0, 0) and alignment is ignored; animateSelection sets
     * it from hidepot, and setSelection clears it.
     */
    public boolean centered;
    private boolean initial;
    public boolean showLabels = false;
    public ArrayList<com.badlogic.gdx.math.aj> offsets = new ArrayList<com.badlogic.gdx.math.aj>();


    /**
     * Each actor gets setCardIndex(53) and a_(false). With asmall, itemWidth is 0.7 of
     * getCardWidth and each actor also gets g(0.7f). When boo is false, each actor's au is set.
     * boo itself is not stored.
     */
    public ItemRow(final int al, final int awidth, final boolean asmall, final int ncount, final boolean boo, final MainGame gr) {
        this.initial = false;
        this.alignment = al;
        this.maxWidth = awidth;
        this.small = asmall;
        this.count = ncount;
        this.parent = gr;
        if (this.small) {
            this.itemWidth = CardActor.getCardWidth() * 0.7f;
        }
        else {
            this.itemWidth = CardActor.getCardWidth();
        }
        this.centered = false;
        this.items = new Vector<CardActor>();
        for (int i = 0; i < this.count; ++i) {
            final CardActor chip = new CardActor();
            chip.setCardIndex(53);
            chip.a_(false);
            if (this.small) {
                chip.g(0.7f);
            }
            if (!boo) {
                chip.au = com.badlogic.gdx.f.a.a_2.b;
            }
            final CardActor cardActor = chip;
            this.items.add(cardActor);
            this.b(cardActor);
        }
        this.selected = new Vector<Integer>();
        this.animated = false;
    }

    /**
     * Sets initial and fixes small to false, so itemWidth is getSmallCardWidth and the actors come
     * from CardActor's byte constructor.
     */
    public ItemRow(final int al, final int awidth, final int ncount, final MainGame gr) {
        this.initial = true;
        this.alignment = al;
        this.maxWidth = awidth;
        this.small = false;
        this.count = ncount;
        this.parent = gr;
        if (this.small) {
            this.itemWidth = CardActor.getSmallCardWidth() * 0.7f;
        }
        else {
            this.itemWidth = CardActor.getSmallCardWidth();
        }
        this.centered = false;
        this.items = new Vector<CardActor>();
        for (int i = 0; i < this.count; ++i) {
            final CardActor chip = new CardActor((byte) 0);
            chip.setCardIndex(53);
            chip.a_(false);
            if (this.small) {
                chip.g(0.7f);
            }
            final CardActor cardActor = chip;
            this.items.add(cardActor);
            this.b(cardActor);
        }
        this.selected = new Vector<Integer>();
        this.animated = false;
    }

    /**
     * Null counts as an empty array, and an empty array only clears the row, leaving centered as
     * it was. Otherwise every shown actor gets g(0), then either g(scale) at once or a staged b_2
     * sequence that carries scale to BoardRefreshTask. With three values and animation on, the
     * b_2.b delays are 0, 0.1 and 0.2.
     */
    public final void animateSelection(final int[] items, final boolean animation, final boolean hidepot, final boolean animate) {
        if (items == null) {
            this.setSelected(new int[0]);
        }
        else if (items.length == 0) {
            this.setSelected(items);
        }
        else {
            this.centered = hidepot;
            this.setSelected(items);
            float scale = 1.0f;
            if (this.small) {
                scale = 0.7f;
            }
            // These loops call items.get outside any try, so more values than count throws
            // ArrayIndexOutOfBoundsException here.
            for (int i = 0; i < this.selected.size(); ++i) {
                this.items.get(i).g(0.0f);
            }
            for (int i = 0; i < this.selected.size(); ++i) {
                if (animation) {
                    final CardActor item = this.getItem(i);
                    final float xDelta = 480.0f - item.az / 2.0f - as.ax - super.ax;
                    final float yDelta = 270.0f - as.ay - super.ay - item.aA / 2.0f;
                    // The position that relayout produced is kept so that the last b_2.a step and
                    // the catch fallback both receive it; xDelta and yDelta go to
                    // BoardRefreshTask.
                    final float prevX = item.ax;
                    final float prevY = item.ay;
                    final float delay = 0.1f * i;
                    try {
                        item.a(b_2.a(b_2.b(0.0f, 0.0f, delay, com.badlogic.gdx.math.d.x), b_2.a(new BoardRefreshTask(this, item, scale, xDelta, yDelta, animate, i, hidepot)), b_2.a(prevX, prevY, GameConfig.cardMoveDuration, com.badlogic.gdx.math.d.x)));
                    }
                    catch (Exception e4) {
                        // If building or handing over the sequence throws, the actor gets its
                        // final g and its stored position, with no staging.
                        item.g(scale);
                        item.b(prevX, prevY);
                    }
                }
                else {
                    this.items.get(i).g(scale);
                }
            }
        }
    }

    /**
     * Takes no animation and clears centered. Each card is added with select, then
     * relayoutMarked(temp) marks the shown cards found in temp.
     */
    public final void setSelection(final int[] items, final int[] temp) {
        if (items == null) {
            this.setSelected(new int[0]);
        }
        else if (items.length == 0) {
            this.setSelected(items);
        }
        else {
            this.centered = false;
            // Cleared directly rather than through setSelected, so layout runs once per select and
            // again in relayoutMarked; a null or empty temp leaves every shown actor
            // unhighlighted.
            this.selected.clear();
            for (int i = 0; i < items.length; ++i) {
                this.select(items[i]);
            }
            this.relayoutMarked(temp);
            float scale = 1.0f;
            if (this.small) {
                scale = 0.7f;
            }
            for (int i = 0; i < this.selected.size(); ++i) {
                this.items.get(i).g(0.0f);
            }
            for (int i = 0; i < this.selected.size(); ++i) {
                this.items.get(i).g(scale);
            }
        }
    }

    /**
     * Works in three passes. Every actor gets g(0.7f) or g(1.0f) by small; the first
     * selected.size() get their value and a_(true), and the rest get a_(false). Then x is set by
     * centered or alignment, with y at 0. Any exception, such as more values than count, is
     * swallowed and skips the remaining work.
     */
    public final void relayout() {
        try {
            for (int i = 0; i < this.count; ++i) {
                if (this.small) {
                    this.items.get(i).g(0.7f);
                }
                else {
                    this.items.get(i).g(1.0f);
                }
            }
            for (int i = 0; i < this.selected.size(); ++i) {
                this.items.get(i).setCardIndex((int)this.selected.get(i));
                this.items.get(i).a_(true);
            }
            for (int i = this.selected.size(); i < this.count; ++i) {
                this.items.get(i).a_(false);
            }
            if (this.centered) {
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(0.0f, 0.0f);
                }
            }
            else if (this.alignment == 0) {
                // With maxWidth 100, itemWidth 40 and five cards, the row needs 200, so itemStep
                // becomes 20 and the cards overlap; the odd branch then gives x = -40, -20, 0, 20,
                // 40.
                if (this.maxWidth >= this.selected.size() * this.itemWidth) {
                    this.itemStep = this.itemWidth;
                }
                else {
                    this.itemStep = this.maxWidth / this.selected.size();
                }
                // Even counts shift by half a step to stay symmetric: four cards at step 10 give
                // -15, -5, 5, 15. Odd counts use integer division, 3 / 2 = 1, so three cards give
                // -10, 0, 10.
                if (this.selected.size() % 2 == 0) {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2 - 0.5f) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
                else {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
            }
            else if (this.alignment == 2) {
                if (this.maxWidth >= this.selected.size() * this.itemWidth) {
                    this.itemStep = this.itemWidth;
                }
                else {
                    this.itemStep = this.maxWidth / this.selected.size();
                }
                for (int i = 0; i < this.selected.size(); ++i) {
                    // The last card sits at 0 and earlier ones step left: three cards at step 10
                    // give -20, -10, 0.
                    this.items.get(i).b(-(this.selected.size() - 1) * this.itemStep + i * this.itemStep, 0.0f);
                }
            }
            else if (this.alignment == 3) {
                // Always divides maxWidth evenly, even when the cards would fit at itemWidth; with
                // no cards the float division gives a non-finite step and the loops do not run.
                this.itemStep = this.maxWidth / this.selected.size();
                if (this.selected.size() % 2 == 0) {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2 - 0.5f) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
                else {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
            }
            else if (this.alignment == 4) {
                // Spreads the cards from 0 across all of maxWidth: 200 with four cards gives 0,
                // 50, 100, 150.
                this.itemStep = this.maxWidth / this.selected.size();
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(i * this.itemStep, 0.0f);
                }
            }
            else if (this.alignment == 1) {
                if (this.maxWidth >= this.selected.size() * this.itemWidth) {
                    this.itemStep = this.itemWidth;
                }
                else {
                    this.itemStep = this.maxWidth / this.selected.size();
                }
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(i * this.itemStep, 0.0f);
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Same passes and positions as relayout, plus highlight flags. Each shown actor is first
     * unhighlighted, then highlighted if its cardIndex equals any markFirst value. Actors past
     * selected.size() keep their flag.
     */
    public final void relayoutMarked(final int[] markFirst) {
        try {
            for (int i = 0; i < this.count; ++i) {
                if (this.small) {
                    this.items.get(i).g(0.7f);
                }
                else {
                    this.items.get(i).g(1.0f);
                }
            }
            for (int i = 0; i < this.selected.size(); ++i) {
                this.items.get(i).setCardIndex((int)this.selected.get(i));
                this.items.get(i).a_(true);
                this.items.get(i).highlighted = false;
            }
            if (markFirst != null && markFirst.length > 0) {
                for (int j = 0; j < this.selected.size(); ++j) {
                    for (int k = 0; k < markFirst.length; ++k) {
                        if (this.items.get(j).cardIndex == markFirst[k]) {
                            this.items.get(j).highlighted = true;
                        }
                    }
                }
            }
            for (int i = this.selected.size(); i < this.count; ++i) {
                this.items.get(i).a_(false);
            }
            if (this.centered) {
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(0.0f, 0.0f);
                }
            }
            else if (this.alignment == 0) {
                if (this.maxWidth >= this.selected.size() * this.itemWidth) {
                    this.itemStep = this.itemWidth;
                }
                else {
                    this.itemStep = this.maxWidth / this.selected.size();
                }
                if (this.selected.size() % 2 == 0) {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2 - 0.5f) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
                else {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
            }
            else if (this.alignment == 2) {
                if (this.maxWidth >= this.selected.size() * this.itemWidth) {
                    this.itemStep = this.itemWidth;
                }
                else {
                    this.itemStep = this.maxWidth / this.selected.size();
                }
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(-(this.selected.size() - 1) * this.itemStep + i * this.itemStep, 0.0f);
                }
            }
            else if (this.alignment == 3) {
                this.itemStep = this.maxWidth / this.selected.size();
                if (this.selected.size() % 2 == 0) {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2 - 0.5f) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
                else {
                    for (int i = 0; i < this.selected.size(); ++i) {
                        this.items.get(i).b(-(this.selected.size() / 2) * this.itemStep + i * this.itemStep, 0.0f);
                    }
                }
            }
            else if (this.alignment == 4) {
                this.itemStep = this.maxWidth / this.selected.size();
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(i * this.itemStep, 0.0f);
                }
            }
            else if (this.alignment == 1) {
                if (this.maxWidth >= this.selected.size() * this.itemWidth) {
                    this.itemStep = this.itemWidth;
                }
                else {
                    this.itemStep = this.maxWidth / this.selected.size();
                }
                for (int i = 0; i < this.selected.size(); ++i) {
                    this.items.get(i).b(i * this.itemStep, 0.0f);
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
     * No duplicate check. A value beyond count slots stays in selected, but relayout's exception
     * stops it before any positions are set.
     */
    public final void select(final int card) {
        this.selected.add(card);
        this.relayout();
    }

    /**
     * Removes only the first equal entry; == compares values because the int operand unboxes the
     * Integer, and remove(i) takes i as an index. No match means no change and no relayout.
     */
    public final void deselect(final int card) {
        for (int i = 0; i < this.selected.size(); ++i) {
            if (this.selected.get(i) == card) {
                this.selected.remove(i);
                this.relayout();
                break;
            }
        }
    }

    /**
     * Writes b to animated and to highlighted on every pool actor, including those past
     * selected.size().
     */
    public final void setItemsEnabled(final boolean b) {
        this.animated = b;
        for (int i = 0; i < this.items.size(); ++i) {
            this.items.get(i).highlighted = b;
        }
    }

    /**
     * Searches only the first selected.size() actors by cardIndex; returns null when none matches
     * or when an exception is caught and printed.
     */
    public final CardActor findItem(final int card) {
        try {
            for (int i = 0; i < this.selected.size(); ++i) {
                if (this.items.get(i).cardIndex == card) {
                    return this.items.get(i);
                }
            }
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts from null, grows through CardUtils2.append and is sorted by CardUtils2.sort; an empty
     * selection returns int[0], never null.
     */
    public final int[] getSelectedValues() {
        int[] values = null;
        for (int i = 0; i < this.selected.size(); ++i) {
            values = CardUtils2.append(values, this.selected.get(i));
        }
        if (values != null) {
            values = CardUtils2.sort(values);
        }
        if (values == null) {
            values = new int[0];
        }
        return values;
    }

    /**
     * Null or empty input changes nothing; otherwise setItemsEnabled(false) clears every highlight
     * and animated, then each value found by findItem is highlighted.
     */
    public final void checkValues(final int[] textures) {
        if (textures != null && textures.length > 0) {
            this.setItemsEnabled(false);
            for (int i = 0; i < textures.length; ++i) {
                if (this.findItem(textures[i]) != null) {
                    this.findItem(textures[i]).highlighted = true;
                }
            }
        }
    }

    /**
     * Covers every pool actor in pool order, unsorted, including those past selected.size().
     */
    public final int[] getAllValues() {
        int[] values = null;
        for (int i = 0; i < this.items.size(); ++i) {
            values = CardUtils2.append(values, this.items.get(i).cardIndex);
        }
        if (values == null) {
            values = new int[0];
        }
        return values;
    }

    /**
     * itemWidth always comes from getCardWidth, whichever constructor built the row; nothing is
     * laid out until the next relayout.
     */
    public final void configure(final int al, final int awidth, final boolean asmall) {
        this.alignment = al;
        this.maxWidth = awidth;
        this.small = asmall;
        if (this.small) {
            this.itemWidth = CardActor.getCardWidth() * 0.7f;
        }
        else {
            this.itemWidth = CardActor.getCardWidth();
        }
    }

    public final void clearSelection() {
        this.selected.clear();
        this.relayout();
    }

    /**
     * Keeps the shown actors whose revealed is true, sorted; unlike the other getters, it returns
     * null when none qualify.
     */
    public final int[] getCheckedValues() {
        int[] values = null;
        for (int i = 0; i < this.selected.size(); ++i) {
            if (this.items.get(i).revealed) {
                values = CardUtils2.append(values, this.items.get(i).cardIndex);
            }
        }
        if (values != null) {
            values = CardUtils2.sort(values);
        }
        return values;
    }

    /**
     * No bounds check; an index outside 0 to count - 1 makes Vector.get throw
     * ArrayIndexOutOfBoundsException.
     */
    public final CardActor getItem(final int idx) {
        return this.items.get(idx);
    }

    /**
     * Clears and lays out once, then each select lays out again, so n values cost n + 1 relayouts.
     * A null array throws NullPointerException.
     */
    public final void setSelected(final int[] items) {
        this.selected.clear();
        this.relayout();
        for (int i = 0; i < items.length; ++i) {
            this.select(items[i]);
        }
    }
}

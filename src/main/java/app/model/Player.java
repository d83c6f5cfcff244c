/*
 * Mutable holder of name, score, rank and streak; streak starts at zero.
 */
package app.model;

public final class Player {
	public int score;
	public String name;
	public int rank;
	public int streak = 0;
}

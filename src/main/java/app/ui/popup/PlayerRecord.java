/*
 * Holds one history row's title and score while fillHistory builds that row.
 */
package app.ui.popup;

final class PlayerRecord
{
    final PlayerInfoDialog outer;
    String title;
    String score;
    
    public PlayerRecord(final PlayerInfoDialog outer) {
        this.outer = outer;
    }
}

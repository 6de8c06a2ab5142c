/*
 * Pairs one GameInfo with a forced flag; both fields are public, set in the constructor, and have
 * getters but no setters.
 */
package app.install;

import app.cache.model.GameInfo;

public class InstallItem {

    public boolean forced;
    public GameInfo gameInfo;

    public InstallItem(boolean forced, GameInfo gameInfo) {
        this.forced = forced;
        this.gameInfo = gameInfo;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public boolean isForced() {
        return forced;
    }
}

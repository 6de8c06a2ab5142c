/*
 * Holds the id, name and logo URL of a game as plain strings, with no annotations. Because the
 * getter and setter names follow the snake_case field names, a bean-based mapper would see the
 * properties as game_id, game_name and game_logo_url.
 */
package com.galravex.legendbox.main.init.bean;

public class AtPlayGameBean {

    /***
     * 用户关注（正在玩）的游戏ID
     */
    private String game_id;

    /***
     * 用户关注（正在玩）的游戏名称
     */
    private String game_name;

    /***
     * 用户关注（正在玩）的游戏LOGO
     */
    private String game_logo_url;

    /**
     * An explicit no-argument constructor lets the object be created empty and then filled through
     * the setters.
     */
    public AtPlayGameBean() {
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_logo_url() {
        return game_logo_url;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_logo_url(String game_logo_url) {
        this.game_logo_url = game_logo_url;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }
}

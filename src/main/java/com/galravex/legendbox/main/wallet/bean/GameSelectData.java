/*
 * A group of games under one "rank" string, used as an element of GameSelectResponseBean's list.
 * Jackson fills it through the no-argument constructor and setters, while the two-argument
 * constructor lets code build a group directly.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏列表
 */
public class GameSelectData {

    /**
     * The "rank" key is held in word.
     */
    @JsonProperty("rank")
    private String word;

    @JsonProperty("games")
    private List<GameSelectInfo> gameList;

    /**
     * Needed by Jackson to create an instance before filling its fields, since the class also
     * declares another constructor.
     */
    public GameSelectData(){

    }

    /**
     * Keeps the given list reference itself, without copying, so later changes to that list show
     * through getGameList.
     */
    public GameSelectData(String word,List<GameSelectInfo> gameList){
        this.word = word;
        this.gameList = gameList;
    }

    public List<GameSelectInfo> getGameList() {
        return gameList;
    }

    public String getWord() {
        return word;
    }

    public void setGameList(List<GameSelectInfo> gameList) {
        this.gameList = gameList;
    }

    public void setWord(String word) {
        this.word = word;
    }
}

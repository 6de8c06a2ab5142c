/*
 * Declares an empty public class; it has only the implicit no-argument constructor.
 */
package com.galravex.legendbox.main.user.home.bean;

public class OtherUserPlayedGameData
{

}

package com.galravex.legendbox.main.user.home.bean;

/**
 * One followed user in a page of /v1/User/follows. status is "1" while the current user follows them, "0" otherwise.
 */
public class MyFllowsData extends MyFansInfoData {
}

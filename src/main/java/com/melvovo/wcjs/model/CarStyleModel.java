package com.melvovo.wcjs.model;

/**
 * /trade/api/style read through the loopj stack: the same styles/groups/cars response as
 * StyleListData, whose nested types it shares.
 */
public class CarStyleModel extends StyleListData {
}

/*
 * Pairs a group name with a list of vehicle brand models.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class TypeData {
    public String name;
    public List<VehicleBrandModel> list;
}

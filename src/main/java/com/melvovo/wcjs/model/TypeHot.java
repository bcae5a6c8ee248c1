/*
 * Gson binding for useful_car, which holds three lists. List1Bean entries carry a type and title.
 * List2Bean and List3Bean have the same id and name shape but stay separate classes, so each list
 * binds to its own type.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class TypeHot extends BaseModel {

    public UsefulCarBean useful_car;

    public static class UsefulCarBean extends BaseModel {
        public List<List1Bean> list1;
        public List<List2Bean> list2;
        public List<List3Bean> list3;

        public static class List1Bean extends BaseModel {

            public String type;
            public String title;
        }

        public static class List2Bean extends BaseModel {

            public String id;
            public String name;
        }

        public static class List3Bean extends BaseModel {

            public String id;
            public String name;
        }
    }
}

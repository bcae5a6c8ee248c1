/*
 * Fixed string values sent as request parameters: a category id, a type, a source tag, and default
 * page number and page size.
 */
package com.melvovo.wcjs.net;

/**
 * 参数取值
 */

public class ParamConstants {
    public static final String CATEGORY_PROFESSOR_HUNDRED = "29";
    public static final String TYPE_TRADE = "trade";
    public static final String FROM_MINA_PORTAL = "mina_portal";
    public static final String PAGE_VALUE = "1";
    public static final String PAGE_SIZE_VALUE = "10";

}

/*
 * Version check result; forceUpdate is true only when is_update equals "1", and null gives false.
 */
package com.melvovo.wcjs.model;

public class VersionModel {
    public String version;
    public String url;
    public String is_update;//1 强制升级
    public String wx;

    public boolean forceUpdate() {
        return "1".equals(is_update);
    }
}

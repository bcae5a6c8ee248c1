/*
 * Holds the context of one comment action: circle and comment positions, a public or reply type, a
 * dynamicId and the user being answered. toString prints the type by enum name (PUBLIC or REPLY),
 * not its value string. It prints an empty string for a null replyUser and leaves dynamicId out.
 */
package com.melvovo.wcjs.model;

public class CommentConfig {

    public int circlePosition;
    public Type commentType;
    public int commentPosition;
    public int dynamicId;
    public User replyUser;

    public enum Type {
        PUBLIC("public"), REPLY("reply");
        private String value;

        Type(String value) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        String replyUserStr = replyUser != null ? replyUser.toString() : "";
        return "circlePosition = " + circlePosition + "; commentPosition = " + commentPosition + "; commentType ＝ " + commentType + "; replyUser = " + replyUserStr;
    }
}

/*
 * Interface with no methods, implemented by ReplyModelImpl.
 */
package com.melvovo.wcjs.view.main.model;

public interface IReplyModel {
}

package com.melvovo.wcjs.model;

/**
 * 项目中api统一的返回格式
 *
 * @param <T> 具体每一个请求返回的对象
 */
public class BaseBean<T> {

  /**
   * code : 1
   * msg : 成功
   * data : []
   */

  public String code;
  public String status;
  public String msg;
  public T data;

  /**
   * code 成功标识的提取，有的接口有两个标识 msg 和 status； msg 是指每个 code 具体的失败原因, 有的接口没有 status
   * @return 成功与否
   */
  public boolean success() {
    // Success needs code "1" plus either msg "成功" or status "请求成功"; any other text counts as
    // failure.
    boolean isSuccessFul = "1".equals(code) && "成功".equals(msg);
    if (!isSuccessFul) isSuccessFul = "1".equals(code) && "请求成功".equals(status);
    return isSuccessFul;
  }

}

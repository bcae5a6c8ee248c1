/*
 * Plain stand-in for the Umeng social SDK's SocializeEntity, the shared item a share report names.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
}

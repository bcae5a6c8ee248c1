/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.melvovo.wcjs.model;

public class DisCountStyleModel {
}

/*
 * Empty class with no fields or methods.
 */
package com.melvovo.wcjs;

public class DataBindingTriggerClass {
}

/*
 * Empty base class that makes every entity extending it Serializable.
 */
package com.melvovo.wcjs.entity;

import java.io.Serializable;

public abstract class BaseEntity implements Serializable {
}

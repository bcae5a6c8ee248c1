/*
 * Empty abstract base that makes every subclass Serializable.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {
}

package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Has no fields, so a serialized instance carries no state.
 */
public class LayerBean implements Serializable {
}

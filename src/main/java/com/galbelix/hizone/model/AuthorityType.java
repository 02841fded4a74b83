/*
 * Nine permission kinds; ordinal() follows declaration order, so reordering the constants changes
 * their ordinals.
 */
package com.galbelix.hizone.model;

public enum AuthorityType {

    LIKE_YOU,
    PRIVATE_CHAT,
    BOOST,
    BOMB,
    PROTECTION,
    EXCLUSIVE_BADGE,
    VIEW,
    AD_FILTER,
    HIGH_PRIORITY,
}

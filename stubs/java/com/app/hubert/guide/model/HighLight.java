// Stand-in for NewbieGuide's (com.github.huburt-Hu:NewbieGuide, not served) highlight shapes.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}

/*
 * Ties Android views to circle bodies in a PhysicsSimulation and keeps each body in the view's tag
 * under view_jbox_body_tag. setWorldSize must run before bindBody. After each step, syncViewToBody
 * is called per view to copy position and rotation back.
 */
package physics;

import android.view.View;

import com.galbelix.hizone.R;

import org.jbox2d.common.Vec2;

public class PhysicsViewBinder {
    public PhysicsSimulation simulation;

    public PhysicsViewBinder() {
        simulation = new PhysicsSimulation();
    }

    public void moveBody(float x, float y, View view) {
        // Views that were never bound carry no body and are ignored.
        org.jbox2d.dynamics.Body body = (org.jbox2d.dynamics.Body)view.getTag(R.id.view_jbox_body_tag);
        if (body == null) {
            return;
        }

        body.applyLinearImpulse(new Vec2(x, y), body.getPosition());
    }

    public void bindBody(View view) {
        // The radius is half the view width, so every view is treated as a circle of its width.
        org.jbox2d.dynamics.Body body = simulation.createDynamicBody(view.getX(), view.getY(), view.getWidth()/2f);
        view.setTag(R.id.view_jbox_body_tag, body);
    }

    public void syncViewToBody(View view) {
        org.jbox2d.dynamics.Body body = (org.jbox2d.dynamics.Body)view.getTag(R.id.view_jbox_body_tag);
        float[] position = simulation.getPosition(body);
        if (position != null) {
            // Half the width is subtracted on both axes to turn the body centre into the top-left
            // corner, matching the radius used in bindBody.
            view.setX((int)(position[0] - view.getWidth()/2f));
            view.setY((int)(position[1] - view.getWidth()/2f));
        }
        float rotation = simulation.getRotationDegrees(body);
        // An angle of exactly 0, including the null-body case, leaves the view's current rotation
        // as it was.
        if (rotation != 0) {
            view.setRotation(rotation);
        }
    }

    public void setFriction(float friction) {
        simulation.setFriction(friction);
    }

    public void step() {
        simulation.step();
    }

    public void setWorldSize(int width, int height) {
        simulation.buildWorld(width, height);
    }
}

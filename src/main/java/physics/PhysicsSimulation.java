package physics;

import ai.e_2;
import ai.f;

import bi.l_2;

import java.util.Random;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class PhysicsSimulation {
    public l_2 world;
    public float timeStep = 1 / 60f;
    public int velocityIterations = 5;
    public int positionIterations = 20;
    public float friction = 0.5f;
    public float restitution = 0.8f;
    public float density = 0.5f;
    public final Random random = new Random();
    public float pixelsPerMeter = 50f;
    public int width;
    public int height;

    public bi.a_2 createDynamicBody(float x, float y, float radius) {
        bi.b_2 bd = new bi.b_2();
        bd.a = BodyType.DYNAMIC;
        f shape = new ai.b_2();
        shape.b = pixelsToMeters(radius);
        bi.f fd = new bi.f();
        fd.a = shape;
        fd.e = friction;
        fd.c = restitution + 0.1f;
        fd.d = density - 0.1f;
        bd.c.set(pixelsToMeters(x + radius), pixelsToMeters(y + radius));
        bi.a_2 body = world.d(bd);
        body.h(fd);

        body.f0(new Vec2(random.nextFloat(), random.nextFloat()));

        return body;
    }

    public void buildWorld(int w, int h) {
        createWorld();

        width = w;
        height = h;
        bi.b_2 bodyDefLeft = new bi.b_2();
        bodyDefLeft.a = BodyType.STATIC;
        e_2 polygonLeft = new e_2();
        float pixelWidthInMeter = pixelsToMeters(pixelsPerMeter);
        float pixelHeightInMeter = pixelsToMeters(height);
        polygonLeft.t(pixelWidthInMeter, pixelHeightInMeter);
        bi.f fd = new bi.f();
        fd.a = polygonLeft;
        fd.e = friction;
        fd.c = restitution;
        fd.d = density;

        bodyDefLeft.c.set(-pixelWidthInMeter, 0);
        world.d(bodyDefLeft).h(fd);

        bodyDefLeft.c.set(pixelWidthInMeter + pixelsToMeters(width), 0);
        world.d(bodyDefLeft).h(fd);

        float pixelWidth = pixelsToMeters(width);
        float pixelHeight = pixelsToMeters(pixelsPerMeter);
        polygonLeft.t(pixelWidth, pixelHeight);
        fd.a = polygonLeft;

        bodyDefLeft.c.set(0, -pixelHeight);
        world.d(bodyDefLeft).h(fd);

        bodyDefLeft.c.set(0, pixelHeight + pixelsToMeters(height));
        world.d(bodyDefLeft).h(fd);
    }

    public void createWorld() {
        Vec2 gravity = new Vec2(0, 1);
        world = new l_2(gravity);
    }

    public float getRotationDegrees(bi.a_2 body) {
        if (body != null) {
            float rotation = (float) (body.j() / Math.PI * 180 % 360);
            return rotation;
        } else {
            return 0;
        }
    }

    public float[] getPosition(bi.a_2 body) {
        if (body != null) {
            return new float[]{
                    metersToPixels(body.G().x),
                    metersToPixels(body.G().y)
            };
        }

        return null;
    }

    public float getFriction() {
        return friction;
    }

    public float getRestitution() {
        return restitution;
    }

    public float getDensity() {
        return density;
    }

    public void setFriction(float friction) {
        this.friction = friction;
    }

    public void setRestitution(float restitution) {
        this.restitution = restitution;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void step() {
        if (world != null) {
            // Instruct the world to perform a single step of simulation.
            world.Q0(timeStep, velocityIterations, positionIterations);
        }
    }

    public final float pixelsToMeters(float pixels) {
        return pixels / pixelsPerMeter;
    }

    public final float metersToPixels(float meters) {
        return meters * pixelsPerMeter;
    }
}

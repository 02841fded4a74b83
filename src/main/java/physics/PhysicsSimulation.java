/*
 * Wraps a JBox2D world in pixel units. buildWorld creates the world and encloses a width-by-height
 * pixel area with four static boxes. createDynamicBody adds circle bodies and step advances the
 * world one fixed tick. The getters convert body state back to pixels and degrees. Every
 * conversion divides or multiplies by pixelsPerMeter, and buildWorld must run before
 * createDynamicBody because world stays null until then.
 */
package physics;

import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;

import org.jbox2d.dynamics.World;

import java.util.Random;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class PhysicsSimulation {
    public World world;
    /**
     * The same 60 Hz tick is passed to every world.step, and the two iteration counts set how hard
     * the solver works per step.
     */
    public float timeStep = 1 / 60f;
    public int velocityIterations = 5;
    public int positionIterations = 20;
    /**
     * Friction, restitution and density are read only when fixtures are built, so the setters
     * affect bodies and walls created afterwards.
     */
    public float friction = 0.8f;
    public float restitution = 0.5f;
    public float density = 0.5f;
    public final Random random = new Random();
    public float pixelsPerMeter = 50f;
    public int width;
    public int height;

    public org.jbox2d.dynamics.Body createDynamicBody(float x, float y, float radius) {
        org.jbox2d.dynamics.BodyDef bd = new org.jbox2d.dynamics.BodyDef();
        bd.type = BodyType.DYNAMIC;
        Shape shape = new org.jbox2d.collision.shapes.CircleShape();
        // The circle radius is set through Shape's m_radius field, converted from pixels to
        // meters.
        shape.m_radius = pixelsToMeters(radius);
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = shape;
        fd.density = density;
        // Balls get 0.1 more friction and 0.1 less bounce than the walls, which is 0.9 and 0.4
        // with the defaults.
        fd.friction = friction + 0.1f;
        fd.restitution = restitution - 0.1f;
        // The top-left x and y are moved by one radius to the circle's centre: x=100 px with
        // radius 25 px at 50 px/m gives 2.5 m.
        bd.position.set(pixelsToMeters(x + radius), pixelsToMeters(y + radius));
        org.jbox2d.dynamics.Body body = world.createBody(bd);
        body.createFixture(fd);

        // The start velocity has each component in the range [0, 1) m/s.
        body.setLinearVelocity(new Vec2(random.nextFloat(), random.nextFloat()));

        return body;
    }

    public void buildWorld(int w, int h) {
        // The world is replaced, so any bodies in a previous world are no longer stepped.
        createWorld();

        width = w;
        height = h;
        org.jbox2d.dynamics.BodyDef bodyDefLeft = new org.jbox2d.dynamics.BodyDef();
        bodyDefLeft.type = BodyType.STATIC;
        PolygonShape polygonLeft = new PolygonShape();
        // setAsBox takes half extents. Each side wall is 1 m (pixelsPerMeter pixels) half-wide and
        // as tall in half-height as the whole area.
        float pixelWidthInMeter = pixelsToMeters(pixelsPerMeter);
        float pixelHeightInMeter = pixelsToMeters(height);
        polygonLeft.setAsBox(pixelWidthInMeter, pixelHeightInMeter);
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = polygonLeft;
        fd.density = density;
        fd.friction = friction;
        fd.restitution = restitution;

        // Centred at x = -1 m, the left wall's inner face lies exactly at x = 0.
        bodyDefLeft.position.set(-pixelWidthInMeter, 0);
        world.createBody(bodyDefLeft).createFixture(fd);

        // Centred one half-width past the right edge. A width of 500 px gives 10 + 1 = 11 m, so
        // the inner face is at 10 m.
        bodyDefLeft.position.set(pixelWidthInMeter + pixelsToMeters(width), 0);
        world.createBody(bodyDefLeft).createFixture(fd);

        float pixelWidth = pixelsToMeters(width);
        float pixelHeight = pixelsToMeters(pixelsPerMeter);
        // createFixture copies the shape, so reshaping it for the floor and ceiling leaves the
        // side walls unchanged.
        polygonLeft.setAsBox(pixelWidth, pixelHeight);
        fd.shape = polygonLeft;

        // The top wall is centred 1 m above y = 0. Gravity is +y, so y grows downward as on
        // screen.
        bodyDefLeft.position.set(0, -pixelHeight);
        world.createBody(bodyDefLeft).createFixture(fd);

        // The bottom wall's inner face lies at the area's pixel height.
        bodyDefLeft.position.set(0, pixelHeight + pixelsToMeters(height));
        world.createBody(bodyDefLeft).createFixture(fd);
    }

    public void createWorld() {
        // Gravity of 1 m/s² along +y, toward the bottom of the screen.
        Vec2 gravity = new Vec2(0, 1);
        world = new World(gravity);
    }

    public float getRotationDegrees(org.jbox2d.dynamics.Body body) {
        if (body != null) {
            // Radians become degrees, kept within (-360, 360) by the remainder. An angle of 7.0
            // rad is about 401 degrees and gives about 41; negative angles stay negative.
            float rotation = (float) (body.getAngle() / Math.PI * 180 % 360);
            return rotation;
        } else {
            // A null body reports 0, which PhysicsViewBinder treats as no rotation to apply.
            return 0;
        }
    }

    /**
     * Returns the body's centre in pixels, or null when body is null.
     */
    public float[] getPosition(org.jbox2d.dynamics.Body body) {
        if (body != null) {
            return new float[]{
                    metersToPixels(body.getPosition().x),
                    metersToPixels(body.getPosition().y)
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
        // Does nothing until buildWorld or createWorld has run.
        if (world != null) {
            // Instruct the world to perform a single step of simulation.
            world.step(timeStep, velocityIterations, positionIterations);
        }
    }

    /**
     * For example, 125 px at 50 px/m is 2.5 m.
     */
    public final float pixelsToMeters(float pixels) {
        return pixels / pixelsPerMeter;
    }

    public final float metersToPixels(float meters) {
        return meters * pixelsPerMeter;
    }
}

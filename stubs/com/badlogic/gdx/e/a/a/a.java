// Stand-in for libGDX's scene2d Actions (see README): sequences, loops, parallels, delays and the
// steps that the scene uses. A timed step spreads its change over its duration, frame by frame.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.b;

public class a {
    /**
     * Every factory here builds a new action, where libGDX's Actions takes each one from a pool.
     */
    public static a_2 a(a_2... actions) {
        return new Parent(actions) { // sequence: one step after the other
            int index;

            public boolean act(float delta) {
                if (index < children.length && children[index].act(delta)) {
                    index++;
                }
                return index >= children.length;
            }

            public void restart() {
                super.restart();
                index = 0;
            }
        };
    }

    public static a_2 b(a_2 action) {
        return new Parent(action) { // forever
            public boolean act(float delta) {
                if (children[0].act(delta)) {
                    children[0].restart();
                }
                return false;
            }
        };
    }

    public static a_2 b(a_2... actions) {
        return new Parent(actions) { // parallel
            public boolean act(float delta) {
                boolean done = true;
                for (a_2 child : children) {
                    done &= child.act(delta);
                }
                return done;
            }
        };
    }

    public static a_2 a(final float duration, a_2 action) {
        return new Parent(action == null ? new a_2[0] : new a_2[] {action}) { // delay, then the action
            float time;

            public boolean act(float delta) {
                if (time < duration) {
                    time += delta;
                    if (time < duration) {
                        return false;
                    }
                    delta = time - duration;
                }
                return children.length == 0 || children[0].act(delta);
            }

            public void restart() {
                super.restart();
                time = 0;
            }
        };
    }

    public static a_2 e(float duration) {
        return a(duration, null);
    }

    public static a_2 a(final Runnable runnable) {
        return new Step(0, null) {
            void update(float percent, float change) {
                runnable.run();
            }
        };
    }

    public static a_2 a(final boolean visible) {
        return new Step(0, null) {
            void update(float percent, float change) {
                actor.a(visible);
            }
        };
    }

    public static a_2 a(final float x, final float y) {
        return new Step(0, null) {
            void update(float percent, float change) {
                actor.a(x, y);
            }
        };
    }

    public static a_2 a(final float rotation) {
        return new Step(0, null) {
            void update(float percent, float change) {
                actor.f(rotation);
            }
        };
    }

    public static a_2 b(final float scaleX, final float scaleY) {
        return new Step(0, null) {
            void update(float percent, float change) {
                actor.d(scaleX, scaleY);
            }
        };
    }

    public static a_2 b(float alpha) {
        return fade(alpha, 0);
    }

    public static a_2 c(float duration) {
        return fade(0, duration);
    }

    public static a_2 d(float duration) {
        return fade(1, duration);
    }

    public static a_2 a(float x, float y, float duration) {
        return by(x, y, 0, 0, 0, duration, null);
    }

    public static a_2 b(float x, float y, float duration, b interpolation) {
        return by(x, y, 0, 0, 0, duration, interpolation);
    }

    public static a_2 b(float rotation, float duration, b interpolation) {
        return by(0, 0, rotation, 0, 0, duration, interpolation);
    }

    public static a_2 d(float scaleX, float scaleY, float duration, b interpolation) {
        return by(0, 0, 0, scaleX, scaleY, duration, interpolation);
    }

    private static a_2 fade(final float alpha, float duration) {
        return new Step(duration, null) {
            float start;

            void begin() {
                start = actor.h().a;
            }

            void update(float percent, float change) {
                actor.h().a = start + (alpha - start) * percent;
            }
        };
    }

    private static a_2 by(final float x, final float y, final float rotation, final float scaleX, final float scaleY,
                          float duration, b interpolation) {
        return new Step(duration, interpolation) {
            void update(float percent, float change) {
                actor.a(actor.i() + x * change, actor.j() + y * change);
                actor.f(actor.q() + rotation * change);
                actor.d(actor.o() + scaleX * change, actor.p() + scaleY * change);
            }
        };
    }

    private abstract static class Parent extends a_2 {
        final a_2[] children;

        Parent(a_2... children) {
            this.children = children;
        }

        public void setActor(b_2 actor) {
            super.setActor(actor);
            for (a_2 child : children) {
                child.setActor(actor);
            }
        }

        public void restart() {
            for (a_2 child : children) {
                child.restart();
            }
        }
    }

    // A step of a duration, 0 for one that is done at once
    private abstract static class Step extends a_2 {
        private final float duration;
        private final b interpolation;
        private float time, last;
        private boolean began, done;

        Step(float duration, b interpolation) {
            this.duration = duration;
            this.interpolation = interpolation;
        }

        public boolean act(float delta) {
            if (done) {
                return true;
            }
            if (!began) {
                began = true;
                begin();
            }
            time += delta;
            done = time >= duration;
            float percent = done ? 1 : time / duration;
            if (interpolation != null) {
                percent = interpolation.a(percent);
            }
            update(percent, percent - last);
            last = percent;
            return done;
        }

        public void restart() {
            time = 0;
            last = 0;
            began = false;
            done = false;
        }

        void begin() {
        }

        /**
         * libGDX's TemporalAction also calls an end hook once it is done; steps here have none.
         */
        abstract void update(float percent, float change);
    }
}

package com.belvatix.scene;

class DragListener extends com.badlogic.gdx.e.a.h {
    final GameScreen screen;

    float lastX = 0f;

    DragListener(GameScreen screen)
    {
        this.screen = screen;
    }

    // Drag: moves the camera target horizontally when simulated scrolling is on
    @Override
    public void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer)
    {
        // 0 means no earlier point, so a touch at exactly x = 0 counts as a first sample.
        if (screen.simScroll) {
            if (lastX != 0f) {
                float diff = x - lastX;

                // Dragging towards larger x lowers the target. For example, a 108 px move over
                // 1080 lowers it by 0.1. The target is then clamped to 0..1.
                screen.targetPosition -= diff / com.badlogic.gdx.g.b.e();
                lastX = x;
                if (screen.targetPosition < 0f) {
                    screen.targetPosition = 0f;
                }
                if (screen.targetPosition > 1.0f) {
                    screen.targetPosition = 1.0f;
                }
            } else {
                lastX = x;
            }
        }
    }

    // Touch down: accept the touch so drag events follow
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        return true;
    }

    // Touch up: end of the drag
    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Resets the marker so the next drag does not jump from the old point.
        lastX = 0;
    }
}

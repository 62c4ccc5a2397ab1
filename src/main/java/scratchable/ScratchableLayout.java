package scratchable;

import ub.ScratchController;

/** A layout whose surface a {@link ScratchController} scratches off: it draws the controller's strokes over itself. */
public interface ScratchableLayout {
    void setScratchController(ScratchController controller);
}

/*
 * Recognizes a tap-like press over two parallel input paths: process works on IndirectPointerEvent candidate
 * lists and tracks lockedCandidate, while processScan works on PointerEvent changes and tracks
 * pendingScan. On each path, the Main phase starts a press on the first qualifying down. It
 * cancels the press when an input is consumed or moves too far, and completes it with releasePress
 * and performClick once every input is up. The Final phase cancels the press if a different input
 * was consumed, and turns a "recognized" state back into "idle". clearSelection is the shared
 * cancel step, and its flag picks which path's tracked input is dropped.
 */
package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.PressInteraction.Press;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.indirect.IndirectPointerEvent;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ProximityMatcher extends BasePressNode {
	/**
	 * Down change that started the press on the processScan path; null while no press is tracked
	 * there.
	 */
	public PointerInputChange pendingScan;
	/**
	 * Candidate locked by process when a press starts, or null; its position is the reference
	 * point for the touch-slop check.
	 */
	public IndirectPointerInputChange lockedCandidate;

	public ProximityMatcher(MutableInteractionSource channelFlow, NodeOptions params, boolean visible, boolean preSelected, String moduleId, AdvancedOptions advanced, InputCallback inputEvents) {
		super(channelFlow, params, visible, preSelected, moduleId, advanced, inputEvents);
	}

	// The first down locks a candidate; the press is recognized once every candidate went up
	// without moving farther than the touch slop.
	@Override
	public final void process(IndirectPointerEvent input, PointerEventPass phase) {
		ArrayList<IndirectPointerInputChange> discoveries = (ArrayList<IndirectPointerInputChange>) input.events;
		this.prepareNode();
		// The delegate is created once, on the first pass while enabled, and kept in
		// gestureDelegate so later passes skip this.
		if (this.enabled && this.gestureDelegate == null) {
			GestureDelegate binding = new GestureDelegate(this);
			this.delegate(binding);
			this.gestureDelegate = binding;
		}

		if (phase == PointerEventPass.Main) {
			// No press in progress: one starts only when some candidate passes isOnlyFlagged,
			// otherwise the pass ends with nothing changed.
			if (this.lockedCandidate == null) {
				int i = 0;

				for (int count = discoveries.size(); i < count; ++i) {
					if (ChannelUiUtils.isOnlyFlagged(discoveries.get(i))) {
						IndirectPointerInputChange candidate = discoveries.get(i);
						candidate.consumed = true;
						this.lockedCandidate = candidate;
						// The lock is taken even when disabled, so the input stays tracked; only
						// the state and the press start depend on enabled.
						if (this.enabled) {
							this.state = "waiting";
							this.beginCandidatePress(candidate);
						}

						return;
					}
				}
				return;
			}

			int count = discoveries.size();
			int i = 0;
			while (i < count) {
				IndirectPointerInputChange candidate = discoveries.get(i);
				// An unconsumed candidate that was pressed and now is not lets the scan move on;
				// any other candidate stops the scan and runs the cancel check below.
				if (!candidate.consumed && candidate.previousPressed && !candidate.pressed) {
					i++;
					continue;
				}

				// Example: with a slop of 8, a locked down at (10,10) and a candidate at (10,20)
				// give distance 10, so the press is cleared.
				float threshold = ((ViewConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalViewConfiguration())).getTouchSlop();

				for (IndirectPointerInputChange candidate1 : discoveries) {
					long diff = candidate1.position;
					IndirectPointerInputChange locked = this.lockedCandidate;
					long delta = GraphicsBridges.offsetMinus(diff, locked.position);
					boolean distantInput = Math.abs(GraphicsBridges.offsetDistance(delta)) > threshold;
					if (candidate1.consumed || distantInput) {
						this.clearSelection(true);
						return;
					}
				}
				return;
			}

			// Reached only when every candidate was an unconsumed up change, which completes the
			// press.
			discoveries.get(0).consumed = true;
			if (this.enabled) {
				this.state = "recognized";
				IndirectPointerInputChange locked = this.lockedCandidate;
				this.releasePress(locked.position, true);
				this.performClick();
			}

			this.lockedCandidate = null;
		} else if (phase == PointerEventPass.Final) {
			// A consumed candidate other than the locked one means other code claimed the input,
			// so the press is cancelled.
			if (this.lockedCandidate != null) {
				for (IndirectPointerInputChange candidate : discoveries) {
					if (candidate.consumed && candidate != this.lockedCandidate) {
						this.clearSelection(true);
						break;
					}
				}
			}

			// "recognized" lasts a single pass: Main sets it and Final resets it.
			if (Intrinsics.areEqual(this.state, "recognized")) {
				this.state = "idle";
			}
		}
	}

	@Override
	public final void processScan(PointerEvent scan, PointerEventPass phase, long source) {
		super.processScan(scan, phase, source);
		if (phase == PointerEventPass.Main) {
			if (this.pendingScan != null) {
				List<PointerInputChange> scanResults = scan.changes;
				int count = scanResults.size();

				for (int i = 0; i < count; ++i) {
					// Any change that is not a transition to up means the press is still held; it
					// is then cancelled only if some change is consumed or lies outside the bounds
					// widened by extendedTouchPadding.
					if (!PointerEventKt.changedToUp(scanResults.get(i))) {
						long maxTime = this.extendedTouchPadding(source);
						int resultCount = scanResults.size();

						for (int j = 0; j < resultCount; ++j) {
							PointerInputChange entry = scanResults.get(j);
							if (entry.isConsumed() || LayoutBridges.isOutOfBounds(entry, source, maxTime)) {
								this.clearSelection(false);
								return;
							}
						}
						return;
					}
				}

				scanResults.get(0).consume();
				if (this.enabled) {
					this.state = "recognized";
					PointerInputChange pending = this.pendingScan;
					this.releasePress(pending.position, false);
					this.performClick();
				}

				this.pendingScan = null;
				return;
			}

			// With no pending press, a first down starts one and is consumed.
			if (TapGestureDetectorKt.isChangedToDown(scan, true, false)) {
				PointerInputChange candidate = (PointerInputChange) scan.changes.get(0);
				candidate.consume();
				this.pendingScan = candidate;
				if (this.enabled) {
					this.state = "waiting";
					this.beginPress(candidate);
				}
			}
		} else if (phase == PointerEventPass.Final) {
			if (this.pendingScan != null) {
				List<PointerInputChange> entries = scan.changes;
				for (PointerInputChange entry : entries) {
					if (entry.isConsumed() && entry != this.pendingScan) {
						this.clearSelection(false);
						break;
					}
				}
			}

			if (Intrinsics.areEqual(this.state, "recognized")) {
				this.state = "idle";
			}
		}
	}

	/**
	 * true drops the process-path lock and false the processScan-path pending change; both cancel
	 * the press and return to idle.
	 */
	public final void clearSelection(boolean background) {
		if (background) {
			this.lockedCandidate = null;
		} else {
			this.pendingScan = null;
		}

		this.cancelPress(background);
		this.state = "idle";
	}

	@Override
	public final void onRelease() {
		// A PressCancel is emitted only when both an interaction source and an active press exist.
		MutableInteractionSource source = this.interactionSource;
		if (source != null) {
			Press press = this.currentPress;
			if (press != null) {
				source.emit(new PressInteraction.Cancel(press));
			}
		}

		this.currentPress = null;
		this.clearSelection(false);
	}

	@Override
	public final void onStop() {
		// Stopping clears only the process-path lock.
		this.clearSelection(true);
	}
}

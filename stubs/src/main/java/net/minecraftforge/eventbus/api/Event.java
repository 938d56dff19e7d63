// Stand-in for net.minecraftforge.eventbus.api.Event (Forge event bus): the base of every event, cancelable.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	private Result result = Result.DEFAULT;

	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}

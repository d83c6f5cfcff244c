package app.hud;

/** An entry of the in-app list. */
public final class Member {
	public final String id, name, value;

	public Member(String id, String name, String value) {
		this.id = id;
		this.name = name;
		this.value = value;
	}
}

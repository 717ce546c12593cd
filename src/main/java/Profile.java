public final class Profile {

    public Coord state;
    public Offset settings;

    public Profile() {
        this.state = new Coord();
        this.settings = new Offset();
    }

    public Profile(Coord state, Offset settings) {
        // Fields are allocated first, so setFrom and copyFrom write into fresh objects rather than
        // sharing the arguments.
        this();
        this.state.copyFrom(state);
        this.settings.setFrom(settings);
    }

    public final void copyFrom(Profile source) {
        this.state.copyFrom(source.state);
        this.settings.setFrom(source.settings);
    }
}

/**
 * Pairs a position with a size, each held in its own object that is allocated once per profile and
 * then filled in place by the copy methods.
 */
public final class Profile {

    public Coord position;
    public Offset size;

    public Profile() {
        this.position = new Coord();
        this.size = new Offset();
    }

    public Profile(Coord position, Offset size) {
        // Runs the no-argument constructor first so both fields exist before the source values are
        // written into them.
        this();
        this.position.copyFrom(position);
        this.size.setFrom(size);
    }

    public final void copyFrom(Profile source) {
        this.position.copyFrom(source.position);
        this.size.setFrom(source.size);
    }
}

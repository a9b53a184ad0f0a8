package camera;

// Equal by value: id and both extra parts.
public record CameraIdentifier(String id, Object a, Object b) {
    public String getCameraId() {
        return id;
    }
}

package android.support.v4.h.a;

// The KitKat specific implementation (KitKat is API version 19).
final class d extends c_2 {
}

package p2;

/** Stand-in for the GMS tagged logger (the sign-in code only holds a reference to it). */
public class b_2 {
}

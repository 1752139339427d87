/*
 * Holds one int constant, which the compiler inlines into each class that references it.
 */
package app.resources.services;

public final class ErrorStringIds {
	public static final int common_google_play_services_unknown_issue = 0x7f0f0024;
}

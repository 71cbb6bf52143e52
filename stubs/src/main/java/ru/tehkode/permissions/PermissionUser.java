// Stand-in for PermissionsEx's user: groups from plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionUser {
	private final List<?> groups;

	public PermissionUser(String name) {
		Object groups = YamlConfiguration.loadConfiguration(new File(Bukkit.getServer().getWorldContainer(),
				"plugins/PermissionsEx/permissions.yml")).get("users." + name + ".group");
		this.groups = groups instanceof List ? (List<?>) groups : Collections.singletonList("default");
	}

	/** Group names match in any case; a user with no group is in default. */
	public boolean inGroup(String group) {
		for (Object name : groups) {
			if (group.equalsIgnoreCase(String.valueOf(name))) { return true; }
		}
		return false;
	}
}

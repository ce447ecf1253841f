/*
 * Builds a test project in directory args[0], applies plugin id args[1], then prints its plugin
 * classes, repositories, dependencies per configuration as group:name, and task names.
 */
import java.io.File
import kotlin.system.exitProcess
import org.gradle.testfixtures.ProjectBuilder

fun main(args: Array<String>) {
    val project = ProjectBuilder.builder().withProjectDir(File(args[0])).build()
    project.pluginManager.apply(args[1])
    println("plugins: " + project.plugins.map { it.javaClass.name })
    println("repositories: " + project.repositories.names)
    for (configuration in project.configurations) {
        configuration.dependencies.forEach { println("${configuration.name}: ${it.group}:${it.name}") }
    }
    println("tasks: " + project.tasks.names)
    exitProcess(0)
}

/*
 * Spring Data repository for Empleado keyed by Long, adding a substring search by name.
 */
package com.quararia.empleados.repository;

import com.quararia.empleados.entity.Empleado;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EmpleadoRepository extends CrudRepository<Empleado,Long>
{
	/**
	 * Wraps the argument in wildcards, so nombre "an" matches both "Ana" and "Juan".
	 */
	@Query("SELECT e FROM Empleado e WHERE e.nombre LIKE CONCAT('%', :nombre, '%')")
	List<Empleado> buscarByNombre(@Param("nombre") String nombre);
}
